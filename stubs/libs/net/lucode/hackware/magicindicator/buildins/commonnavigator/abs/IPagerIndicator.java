/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which the package
 * registries here do not serve: an indicator the navigator shows when it is a View.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty here, unlike the library's page callbacks.
 */
public interface IPagerIndicator {
}

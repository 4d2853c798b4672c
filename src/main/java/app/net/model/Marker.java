/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package app.net.model;

public class Marker {
}

/*
 * Builds two page URLs by appending, to one fixed base address, the value AppUtils.getMetaData
 * returns for each key.
 */
package app.config;

import com.bririvan.cc.commom.base.BririVanApplication;

import app.util.AppUtils;

public interface AgreementUrls {
   /**
    * Interface fields are static and final, so these run once when the interface is first used;
    * BririVanApplication.appContext must already be set by then.
    */
   String privacyUrl = new StringBuilder("http://app.example/")
           .append(AppUtils.getMetaData(BririVanApplication.appContext, "YIN_SI_AGREEMENT")).toString();
   String userAgreementUrl = new StringBuilder("http://app.example/")
           .append(AppUtils.getMetaData(BririVanApplication.appContext, "USER_AGREEMENT")).toString();
}

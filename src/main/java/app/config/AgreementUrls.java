package app.config;

import com.bririvan.cc.commom.base.BririVanApplication;

import app.util.AppUtils;
import lib.base.text.util.PathUtils;

public interface AgreementUrls {
   /**
    * Resolved once, on first access, so the application instance must already be set by then.
    */
   String privacyUrl = PathUtils.newBuilder("http://app.example/")
           .append(AppUtils.getMetaData(BririVanApplication.instance, "YIN_SI_AGREEMENT")).toString();
   String userAgreementUrl = PathUtils.newBuilder("http://app.example/")
           .append(AppUtils.getMetaData(BririVanApplication.instance, "USER_AGREEMENT")).toString();
}

// Stand-in for the legacy AdMob SDK: a request for one ad. No ad server is reached: a request
// with an ad unit id is served, one without it fails as invalid.
package com.google.ads;

public class AdRequest {
    public enum ErrorCode {
        INVALID_REQUEST
    }

    ErrorCode check(String unitId) {
        return unitId == null || unitId.length() == 0 ? ErrorCode.INVALID_REQUEST : null;
    }
}

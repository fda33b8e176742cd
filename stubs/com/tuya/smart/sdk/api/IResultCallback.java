/* Stand-in for the vendor SDK's callback of a call that returns no data. */
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}

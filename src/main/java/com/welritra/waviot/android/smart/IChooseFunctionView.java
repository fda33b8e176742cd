/*
 * Callbacks from the presenter of the function-choosing screen.
 */
package com.welritra.waviot.android.smart;

public interface IChooseFunctionView {
    void setDpId(String id);

    void setAdapter();
}

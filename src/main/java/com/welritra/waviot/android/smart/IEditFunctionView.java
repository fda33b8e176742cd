/*
 * Lets the presenter close the function value screen.
 */
package com.welritra.waviot.android.smart;

public interface IEditFunctionView {
    void goBack();
}

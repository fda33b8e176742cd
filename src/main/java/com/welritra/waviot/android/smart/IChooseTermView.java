/*
 * Callback telling the term screen to bind its list.
 */
package com.welritra.waviot.android.smart;

public interface IChooseTermView {
    void setAdapter();
}

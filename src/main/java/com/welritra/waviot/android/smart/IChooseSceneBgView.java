/*
 * Callbacks for loading and listing background image addresses.
 */
package com.welritra.waviot.android.smart;

import java.util.List;

public interface IChooseSceneBgView {
    void showProgress(boolean show);

    void setAdapter(List<String> dataList);
}

package com.welritra.waviot.android.smart;

public interface IChooseFunctionView {
    void getDpId(String id);

    void setAdapter();
}

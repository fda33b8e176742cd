package com.welritra.waviot.android.family.activity;

/**
 * 成员信息页
 */
public interface IMemberInfoView {
}

/* Stand-in for the vendor SDK's feedback instance: hands out its feedback manager. */
package com.tuya.smart.home.sdk;

public class TuyaFeedback {
    public TuyaFeedbackManager getFeedbackManager() {
        return new TuyaFeedbackManager();
    }
}

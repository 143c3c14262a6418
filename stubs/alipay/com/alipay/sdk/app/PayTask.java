package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

import unnamed.AppHelper;

/**
 * Stand-in for the Alipay SDK's PayTask (not served by any registry; a payment service is not
 * rebuilt), with only the pay call that the app makes. No Alipay app stands behind it: payV2
 * answers that the user cancelled (resultStatus 6001) unless a test's own call to setNextAnswer
 * set its next answer. The answer is the SDK's result string (resultStatus={..};memo={..};
 * result={..}), made into the SDK's result map by the SDK's result handling that the tree holds
 * (AppHelper.buildPayResult).
 */
public class PayTask {
    private static final String CANCELLED = "resultStatus={6001};memo={已取消};result={}";
    private static String nextAnswer;

    public PayTask(Activity activity) {
    }

    /** Pays the order (the SDK wants this off the main thread): resultStatus, memo and result. */
    @SuppressWarnings("unchecked")
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return AppHelper.buildPayResult(null, takeNextAnswer());
    }

    /** For tests only: the answer of the next payV2 call; the one after it is the cancel again. */
    public static synchronized void setNextAnswer(String resultStatus, String memo, String result) {
        nextAnswer = "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    private static synchronized String takeNextAnswer() {
        String answer = nextAnswer != null ? nextAnswer : CANCELLED;
        nextAnswer = null;
        return answer;
    }
}

/*
 * Logs a user in with an email and OTP. The constructor shows a non-cancelable loading dialog,
 * builds the body from the arguments plus stored OTP settings and pending consent data, and
 * enqueues the login_with_otp call at once. On a response it clears the pending consent and passes
 * the update fields to checkAppUpdate. It then shows a toast for status 200 or hands other
 * statuses to handleErrorResponse, dismisses the dialog, and reports status, message and the body
 * to the callback. On a transport failure it only dismisses the dialog and logs; the callback is
 * not called.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailOtpLoginRequest {
    private GeneralHelper helper;
    /**
     * Kept as fields so the anonymous Callback can assign them. If the body or its status is null,
     * the callback still receives these empty defaults.
     */
    private String status = "";
    private String message = "";

    public interface EmailOtpLoginCallback {
        void onResult(String status, String message, LoginAndSignupResponse loginAndSignupResponse);
    }

    public EmailOtpLoginRequest(Activity activity, Context context, String email, String otpPassword, EmailOtpLoginCallback mycallback) {
        helper = new GeneralHelper(activity);

        LoadingDialog loading = new LoadingDialog(activity, false);
        loading.setCancelable(false);
        loading.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.email = email;
        bodyParameterClass.otp_password = otpPassword;
        bodyParameterClass.otp_id_type = helper.getStringPref(AppConstants.optIdType);
        bodyParameterClass.otp_type = helper.getStringPref(AppConstants.otpType);
        bodyParameterClass.is_otp_login = helper.getStringPref(AppConstants.isOtpLogin);
        // Pending consent is stored as JSON text and sent only when non-empty. Text that is not a
        // JSON array makes getAsJsonArray throw, so no request is sent.
        if (!helper.getStringPref(AppConstants.consentDataToSend).isEmpty()) {
            bodyParameterClass.user_consent_data = new com.google.gson.JsonParser().parse(helper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray();
        }

        Call<LoginAndSignupResponse> loginWithOtpCall = ApiClient.getRetrofit().create(ApiService.class).loginWithOtp(bodyParameterClass);

        loginWithOtpCall.enqueue(new Callback<LoginAndSignupResponse>() {
            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null && response.body() != null) {
                    // Cleared for any parsed body whatever its status, so a later attempt sends no
                    // consent.
                    helper.putStringPref(AppConstants.consentDataToSend, "");
                    String flag = "";
                    String title = "";
                    message = "";
                    String updateLink = "";
                    String buttonTitle = "";

                    // Each field defaults to an empty string so checkAppUpdate never gets a null;
                    // the concatenation turns the value into a String.
                    if (response.body().getFlag() != null) {
                        flag = "" + response.body().getFlag();
                    }
                    if (response.body().getTitle() != null) {
                        title = "" + response.body().getTitle();
                    }
                    if (response.body().getMessage() != null) {
                        message = "" + response.body().getMessage();
                    }
                    if (response.body().getLink() != null) {
                        updateLink = "" + response.body().getLink();
                    }
                    if (response.body().getButtonTitle() != null) {
                        buttonTitle = "" + response.body().getButtonTitle();
                    }

                    helper.checkAppUpdate(context, flag, updateLink, title, message, buttonTitle);

                    if (response.body().getStatus() != null) {
                        status = response.body().getStatus();
                        String toastMessage = response.body().getMessage();

                        // Status is compared as text. Only a value equal to 200, ignoring case,
                        // counts as success; any other value, such as 401, goes to
                        // handleErrorResponse.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            // The first child of the activity's content frame anchors the toast.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, toastMessage);
                        } else {
                            helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                        }
                        System.out.println("Something with login otp status - " + response.body().getStatus());
                    }
                }

                try {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the body is null; the callback then gets the empty defaults and a
                // null response.
                mycallback.onResult(status, message,response.body());
            }

            @Override
            public void onFailure(Call<LoginAndSignupResponse> call, Throwable t) {
                try {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.println("Something with otp login error - " + t.getMessage());
            }
        });
    }
}

/*
 * Sends a set-password request. The constructor shows a non-cancelable loading dialog, builds the
 * body from the OTP, entered text and stored OTP settings, and enqueues set_password at once. When
 * the response has a body, it passes the update fields to checkAppUpdate and toasts on status 200
 * or hands other statuses to handleErrorResponse. It then calls the callback before the dialog is
 * dismissed. With a null body or a transport failure the dialog closes and the callback is not
 * called.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPasswordRequest {
    private GeneralHelper helper;
    /**
     * A field so the anonymous Callback can assign it; message stays local because it is only used
     * inside onResponse.
     */
    private String status = "";

    public interface SetPasswordCallback {
        void onResult(String status, String message);
    }

    public SetPasswordRequest(Activity activity, Context context, SetPasswordCallback mycallback,
                              String loginType, String otp, String newPassword, String enteredText) {
        helper = new GeneralHelper(activity);

        LoadingDialog loading = new LoadingDialog(activity, false);
        loading.setCancelable(false);
        loading.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        bodyParameterClass.otp = otp;
        // The entered text is always sent as email, whichever login type is chosen.
        bodyParameterClass.email = enteredText;
        bodyParameterClass.otp_id_type = helper.getStringPref(AppConstants.optIdType);
        bodyParameterClass.otp_type = helper.getStringPref(AppConstants.otpType);
        bodyParameterClass.is_otp_login = helper.getStringPref(AppConstants.isOtpLogin);
        // The comparison ignores case, so EMAIL or email both send is_confirm YES and leave
        // password unset, ignoring newPassword. Any other value sends newPassword and no
        // is_confirm.
        if (loginType.equalsIgnoreCase("EMAIL")){
            bodyParameterClass.is_confirm = "YES";
        }else {
            bodyParameterClass.password = newPassword;
        }

        Call<ForgotPwdResponse> setPasswordCall = ApiClient.getRetrofit().create(ApiService.class).setPassword(bodyParameterClass);
        setPasswordCall.enqueue(new Callback<ForgotPwdResponse>() {
            @Override
            public void onResponse(Call<ForgotPwdResponse> call, Response<ForgotPwdResponse> response) {
                if (response != null && response.body() != null) {
                    System.out.println("Something with forgot pwd response - " + response.body().getStatus());
                    String flag = "";
                    String title = "";
                    String message = "";
                    String updateLink = "";
                    String buttonTitle = "";

                    if(response.body().getFlag() != null){
                        flag = "" + response.body().getFlag();
                    }
                    if(response.body().getTitle() != null){
                        title = "" + response.body().getTitle();
                    }
                    if(response.body().getMessage() != null){
                        message = "" + response.body().getMessage();
                    }
                    if(response.body().getLink() != null){
                        updateLink = "" + response.body().getLink();
                    }
                    if(response.body().getButtonTitle() != null){
                        buttonTitle = "" + response.body().getButtonTitle();
                    }

                    helper.checkAppUpdate(context, flag, updateLink, title, message, buttonTitle);

                    // The status is used directly here, so every response body is expected to
                    // carry one.
                    status = response.body().getStatus();
                    String toastMessage = response.body().getMessage();
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.body().getMessage());
                    } else {
                        helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                    }
                    // The callback gets the raw server message, which may be null, not the
                    // empty-string copy given to checkAppUpdate.
                    mycallback.onResult(status, toastMessage);
                }
                // Runs for every response, so the dialog also closes when the body is null.
                try {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ForgotPwdResponse> call, Throwable t) {
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                try {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

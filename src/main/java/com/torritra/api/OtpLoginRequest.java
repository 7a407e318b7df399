/*
 * Logs a user in with an OTP id and password through otp_login_v2 and, on success, stores the
 * returned profile and access token in preferences. The constructor shows a non-cancelable loading
 * dialog, fills the body from its arguments, stored OTP settings and any pending consent, and
 * enqueues the call at once. A response clears pending consent and feeds the update fields to
 * checkAppUpdate. For status 200 it writes every user field before marking the user logged in;
 * other statuses go to handleErrorResponse. The dialog is then dismissed and the callback gets
 * status and message; a transport failure only dismisses and logs.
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

public class OtpLoginRequest {
    private GeneralHelper helper;
    /**
     * Fields rather than locals so the anonymous Callback can assign them. Both stay empty when no
     * body or no status arrives, and that is what the callback then receives.
     */
    private String status = "";
    private String message = "";

    public interface OtpLoginCallback {
        void onResult(String status, String message);
    }

    /**
     * Constructing the object starts the request; there is nothing else to call. The callbacks
     * below run on the main thread under Retrofit's Android default, which the toast and dialog
     * work relies on.
     */
    public OtpLoginRequest(Activity activity, Context context, String otpId, String otpPassword, OtpLoginCallback mycallback) {
        helper = new GeneralHelper(activity);

        // Non-cancelable so the user cannot dismiss it while the login is in flight; only the
        // callbacks below close it.
        LoadingDialog loading = new LoadingDialog(activity, false);
        loading.setCancelable(false);
        loading.show();

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        // Unlike EmailOtpLoginRequest, the body identifies the user by otp_id instead of email.
        bodyParameterClass.otp_id = otpId;
        bodyParameterClass.otp_password = otpPassword;
        // OTP settings are read from preferences and sent as stored, empty or not.
        bodyParameterClass.otp_id_type = helper.getStringPref(AppConstants.optIdType);
        bodyParameterClass.otp_type = helper.getStringPref(AppConstants.otpType);
        bodyParameterClass.is_otp_login = helper.getStringPref(AppConstants.isOtpLogin);
        // Consent is kept as JSON text and attached only when non-empty. Text that is not a JSON
        // array throws from getAsJsonArray, so no request is sent.
        if(!helper.getStringPref(AppConstants.consentDataToSend).isEmpty()){
            bodyParameterClass.user_consent_data = new com.google.gson.JsonParser().parse(helper.getStringPref(AppConstants.consentDataToSend)).getAsJsonArray();
        }

        // Uses the shared Retrofit from ApiClient; create builds a new ApiService proxy for each
        // request.
        Call<LoginAndSignupResponse> loginWithOtpCall = ApiClient.getRetrofit().create(ApiService.class).loginWithOtpV2(bodyParameterClass);

        loginWithOtpCall.enqueue(new Callback<LoginAndSignupResponse>() {
            @Override
            public void onResponse(Call<LoginAndSignupResponse> call, Response<LoginAndSignupResponse> response) {
                if (response != null && response.body() != null) {
                    // Cleared for any parsed body, success or not, so consent is not sent again
                    // once the server has answered.
                    helper.putStringPref(AppConstants.consentDataToSend,"");
                    String flag = "";
                    String title = "";
                    // Resets the shared message field; it is refilled below only when the server
                    // sent a message.
                    message = "";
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

                    // Runs before the status check, so an update prompt can appear for error
                    // responses as well.
                    helper.checkAppUpdate(context, flag, updateLink, title, message, buttonTitle);

                    if(response.body().getStatus() != null){
                        status = response.body().getStatus();
                        // The toast shows the raw message, while the message field holds the
                        // null-safe copy passed to the callback.
                        String toastMessage = response.body().getMessage();

                        // Only the text 200, compared ignoring case, counts as success. Every
                        // other status skips the profile writes and goes to handleErrorResponse,
                        // leaving earlier stored values in place.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, toastMessage);

                            // Each profile value is written whether present or not, with a null
                            // stored as an empty string, so nothing from an earlier session
                            // survives. For example, a missing last name stores an empty string
                            // under loggedInUserLastName.
                            if(response.body().getData().getId() != null){
                                helper.putStringPref(AppConstants.loggedInUserMongoId, response.body().getData().getId());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserMongoId, "");
                            }

                            // Onboarding state is stored as text, exactly as the server sent it;
                            // an absent value stores an empty string.
                            if(response.body().getData().getOnBoardingDone() != null){
                                helper.putStringPref(AppConstants.onboardingDone, response.body().getData().getOnBoardingDone());
                            }else{
                                helper.putStringPref(AppConstants.onboardingDone, "");
                            }

                            if(response.body().getData().getFirstName() != null){
                                helper.putStringPref(AppConstants.loggedInUserFirstName, response.body().getData().getFirstName());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserFirstName, "");
                            }

                            if(response.body().getData().getLastName() != null){
                                helper.putStringPref(AppConstants.loggedInUserLastName, response.body().getData().getLastName());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserLastName, "");
                            }

                            if(response.body().getData().getEmail() != null){
                                helper.putStringPref(AppConstants.loggedInUserEmail, response.body().getData().getEmail());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserEmail, "");
                            }

                            // Booleans are stored as the strings true or false. The null check
                            // comes first, so a null Boolean is never unboxed and is stored as
                            // false, while Boolean.TRUE stores true.
                            if(response.body().getData().getIsBlocked() != null && response.body().getData().getIsBlocked()){
                                helper.putStringPref(AppConstants.loggedInUserIsBlock, "true");
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserIsBlock, "false");
                            }

                            if(response.body().getData().getOrganisationName() != null){
                                helper.putStringPref(AppConstants.loggedInUserOrganisationName, response.body().getData().getOrganisationName());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserOrganisationName, "");
                            }

                            // Email and phone verification follow the same true/false string rule
                            // as the blocked flag.
                            if(response.body().getData().getIsEmailVerified() != null && response.body().getData().getIsEmailVerified()){
                                helper.putStringPref(AppConstants.loggedInUserIsEmail, "true");
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserIsEmail, "false");
                            }

                            if(response.body().getData().getIsPhoneVerified() != null && response.body().getData().getIsPhoneVerified()){
                                helper.putStringPref(AppConstants.loggedInUserIsPhone, "true");
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserIsPhone, "false");
                            }

                            if(response.body().getData().getCountry() != null){
                                helper.putStringPref(AppConstants.loggedInUserCountry, response.body().getData().getCountry());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserCountry, "");
                            }

                            if(response.body().getData().getState() != null){
                                helper.putStringPref(AppConstants.loggedInUserState, response.body().getData().getState());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserState, "");
                            }

                            if(response.body().getData().getCity() != null){
                                helper.putStringPref(AppConstants.loggedInUserCity, response.body().getData().getCity());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserCity, "");
                            }

                            if(response.body().getData().getPhoneCode() != null){
                                helper.putStringPref(AppConstants.loggedInUserPhoneCode, response.body().getData().getPhoneCode());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserPhoneCode, "");
                            }

                            if(response.body().getData().getPhone() != null){
                                helper.putStringPref(AppConstants.loggedInUserPhone, response.body().getData().getPhone());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserPhone, "");
                            }

                            if(response.body().getData().getDesignation() != null){
                                helper.putStringPref(AppConstants.loggedInUserDesignation, response.body().getData().getDesignation());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserDesignation, "");
                            }

                            if(response.body().getData().getGender() != null){
                                helper.putStringPref(AppConstants.loggedInUserGender, response.body().getData().getGender());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserGender, "");
                            }

                            // Thumb and original live in a nested object. If that object is absent
                            // both keys are cleared; otherwise each is set or cleared on its own.
                            if(response.body().getData().getProfilePictures() != null){
                                if(response.body().getData().getProfilePictures().getThumb() != null){
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, response.body().getData().getProfilePictures().getThumb());
                                }else{
                                    helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                                }

                                if(response.body().getData().getProfilePictures().getOrignal() != null){
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, response.body().getData().getProfilePictures().getOrignal());
                                }else{
                                    helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                }
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserProfileOrg, "");
                                helper.putStringPref(AppConstants.loggedInUserProfileThumb, "");
                            }

                            // The user id is stored separately from the id written to
                            // loggedInUserMongoId above; both come from the same data object.
                            if(response.body().getData().getUserId() != null){
                                helper.putStringPref(AppConstants.loggedInUserId, response.body().getData().getUserId());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserId, "");
                            }

                            if(response.body().getData().getAbout() != null){
                                helper.putStringPref(AppConstants.loggedInUserAbout, response.body().getData().getAbout());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserAbout, "");
                            }

                            if(response.body().getData().getLookingfor() != null){
                                helper.putStringPref(AppConstants.loggedInUserLookingFor, response.body().getData().getLookingfor());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserLookingFor, "");
                            }

                            if(response.body().getData().getOffering() != null){
                                helper.putStringPref(AppConstants.loggedInUserOffering, response.body().getData().getOffering());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserOffering, "");
                            }

                            if(response.body().getData().getIndustry() != null){
                                helper.putStringPref(AppConstants.loggedInUserIndustry, response.body().getData().getIndustry());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserIndustry, "");
                            }

                            if(response.body().getData().getActivityLevel() != null){
                                helper.putStringPref(AppConstants.loggedInUserActivityLevel, response.body().getData().getActivityLevel());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserActivityLevel, "");
                            }

                            // A null token stores an empty string, replacing any token kept from
                            // before.
                            if(response.body().getData().getAccessToken() != null){
                                helper.putStringPref(AppConstants.accessToken, response.body().getData().getAccessToken());
                            }else{
                                helper.putStringPref(AppConstants.accessToken, "");
                            }

                            // Role is cleared first, then set only when the value is non-null and
                            // non-empty. The stored value is trimmed, so ' x ' is kept as 'x'. A
                            // role of only spaces passes the emptiness check and ends up stored as
                            // an empty string after trimming.
                            helper.putStringPref(AppConstants.loggedInRole, "");
                            if(response.body().getData().getUserRole() != null && !response.body().getData().getUserRole().equalsIgnoreCase("")){
                                helper.putStringPref(AppConstants.loggedInRole, response.body().getData().getUserRole().trim());
                            } else{
                                helper.putStringPref(AppConstants.loggedInRole, "");
                            }

                            // Next is stored as text, as returned; it is empty when absent.
                            if(response.body().getData().getNext() != null){
                                helper.putStringPref(AppConstants.loggedInUserNext, response.body().getData().getNext());
                            }else{
                                helper.putStringPref(AppConstants.loggedInUserNext, "");
                            }

                            // Set last and only on status 200, so the flag is raised only after
                            // all profile keys above have been written.
                            helper.putBooleanPref(AppConstants.isUserLoggedIn, true);
                        } else {
                            helper.handleErrorResponse(activity, context, response.body().getStatus(), response.body().getMessage());
                        }
                        System.out.println("Something with login otp status - " + response.body().getStatus());
                    }
                }

                // The dialog is dismissed on every response path, including a null body. The try
                // keeps an exception from dismiss from stopping the callback below.
                try {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
               // Called on every response, with empty strings when no body or no status came back.
               mycallback.onResult(status,message);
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

/*
 * Declares the server's POST endpoints under app/ for Retrofit, which generates the implementation
 * when ApiClient's Retrofit creates this interface. Each method returns an unstarted Call that the
 * caller must enqueue or execute. @Body objects are serialized and responses parsed by the Gson
 * converter set up in ApiClient. The generic methods take the endpoint name as a path argument,
 * while the others fix it in the annotation.
 */
package com.torritra.api;

import com.torritra.models.BodyParameterClass;
import com.torritra.models.forgotpwd.ForgotPwdResponse;
import com.torritra.models.loginAndSignup.LoginAndSignupResponse;
import com.torritra.models.socialLogin.SocialLoginResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {


    /**
     * Retrofit replaces {path} with the argument and URL-encodes it, so path should be a single
     * segment. Passing agenda_reminder posts to app/agenda_reminder, while a slash inside the
     * value would be encoded rather than start a new segment.
     */
    @POST("app/{path}")
    Call<MainResponse> postMainPath(
            @Path("path") String path, @Body BodyParameterClass body);

    /**
     * Same request as postMainPath, but with these two fixed headers added to every call.
     */
    @Headers({
            "Content-type: application/json",
            "Accept: */*"
    })
    @POST("app/{path}")
    Call<MainResponse> postJsonPath(
            @Path("path") String path,
            @Body BodyParameterClass bodyParameterClass);

    /**
     * Same dynamic path as postMainPath; only the type the response body is parsed into differs.
     */
    @POST("app/{path}")
    Call<StateCallResponse> postStateCallPath(@Path("path") String path, @Body BodyParameterClass parameterClass);

    @Multipart
    @POST("app/{path}")
    Call<MainResponse> uploadEventFile(@Path("path") String path, @Part("access_token") RequestBody accessToken,
                                       @Part("event_id") RequestBody eventId,
                                       @Part("organiser_id") RequestBody organiserId,
                                       @Part("api_key") RequestBody apiKey,
                                       @Part("device_type") RequestBody deviceType,
                                       @Part("app_version") RequestBody appVersion,
                                       @Part("is_delete") RequestBody isDelete,
                                       @Part MultipartBody.Part attachment);

    /**
     * Here the picture travels as a plain RequestBody under the field profile_pic, so its content
     * and media type are whatever the caller built into that body.
     */
    @Multipart
    @POST("app/{path}")
    Call<MainResponse> uploadProfilePicture(@Path("path") String path, @Part("access_token") RequestBody accessToken,
                                            @Part("event_id") RequestBody eventId,
                                            @Part("organiser_id") RequestBody organiserId,
                                            @Part("api_key") RequestBody apiKey,
                                            @Part("device_type") RequestBody deviceType,
                                            @Part("app_version") RequestBody appVersion,
                                            @Part("is_delete") RequestBody isDelete,
                                            @Part("profile_pic") RequestBody profilePicture);

    @POST("app/check_email_for_login")
    Call<LoginAndSignupResponse> checkEmailForLogin(@Body BodyParameterClass parameterClass);

    /**
     * Posts to the same endpoint, with the same body and response types, as checkEmailForLogin.
     */
    @POST("app/check_email_for_login")
    Call<LoginAndSignupResponse> verifyEmailForLogin(@Body BodyParameterClass parameterClass);

    @POST("app/register_user_v2")
    Call<LoginAndSignupResponse> registerUserV2(@Body BodyParameterClass parameterClass);

    /**
     * SetPasswordRequest calls this; it shares ForgotPwdResponse with forgotPassword.
     */
    @POST("app/set_password")
    Call<ForgotPwdResponse> setPassword(@Body BodyParameterClass parameterClass);
    @POST("app/check_otp_id")
    Call<LoginAndSignupResponse> checkOtpId(@Body BodyParameterClass parameterClass);
    /**
     * login_with_otp is used by EmailOtpLoginRequest, and otp_login_v2 below is used by
     * OtpLoginRequest.
     */
    @POST("app/login_with_otp")
    Call<LoginAndSignupResponse> loginWithOtp(@Body BodyParameterClass parameterClass);
    @POST("app/otp_login_v2")
    Call<LoginAndSignupResponse> loginWithOtpV2(@Body BodyParameterClass parameterClass);
    @POST("app/login_with_password")
    Call<LoginAndSignupResponse> loginWithPassword(@Body BodyParameterClass parameterClass);

    @POST("app/social_login_v2")
    Call<SocialLoginResponse> socialLoginV2(@Body BodyParameterClass parameterClass);

    @POST("app/statecall")
    Call<StateCallResponse> stateCall(@Body BodyParameterClass parameterClass);

    @POST("app/forgot_password")
    Call<ForgotPwdResponse> forgotPassword(@Body BodyParameterClass parameterClass);

    @POST("app/agenda_reminder")
    Call<MainResponse> agendaReminder(@Body BodyParameterClass parameterClass);

    @POST("app/agenda_bookmark")
    Call<MainResponse> agendaBookmark(@Body BodyParameterClass parameterClass);

    @POST("app/user_bookmark")
    Call<MainResponse> userBookmark(@Body BodyParameterClass parameterClass);

    @POST("app/like_comment")
    Call<MainResponse> likeComment(@Body BodyParameterClass parameterClass);

    @POST("app/like_contest_feed_comment")
    Call<MainResponse> likeContestFeedComment(@Body BodyParameterClass parameterClass);
}

/*
 * Sends APIDefinition messages to the server over OkHttp and fills each message from the JSON
 * reply, wrapped in an RxJava Observable. sendMessageBasic picks GET or POST from the message's
 * declared methods. doGet or doPost builds the request with session and device fields added by
 * addAuthInfo, and POST fields are encrypted through AESCrypt. parseResult then checks the result
 * flag, decrypts string payloads and calls updateWithJson on the message. Every failure reaches
 * subscribers as a NetworkException carrying an ErrorCodes value, and sendMessage adds IO-thread
 * subscription with main-thread delivery.
 */
package com.zaldanor.base.server;

import android.os.Build;

import com.zaldanor.base.BaseApplication;
import com.zaldanor.base.exception.NetworkException;
import com.zaldanor.base.storage.PersistData;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.encrypt.AESCrypt;
import com.zaldanor.utils.device.NetworkUtils;
import com.zaldanor.utils.stability.LogUtils;
import com.google.gson.Gson;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Version;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerConnector {
    /**
     * Client with OkHttp's default timeouts, used for GET requests and form posts.
     */
    private static OkHttpClient internalHttpClient = new OkHttpClient();
    /**
     * Longer timeouts, used only for multipart uploads, where file bodies take longer to write and
     * answer.
     */
    private static OkHttpClient internalHttpClientWithLongTimeout = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Reserved field names for the session and device details attached to requests; in POST bodies
     * these override message parameters that use the same name.
     */
    private static final String keyUserId = "__user_id";
    private static final String keyAccessToken = "__access_token";
    private static final String keyDeviceId = "__device_id";
    private static final String keyVersion = "__version";
    private static final String keyDeviceType = "__device_type";
    private static final String keyDeviceRegion = "__device_region";
    private static final String keyCountryCode= "__country_code";
    private static final String keyClientVersion = "__client_version";
    /**
     * Sent only on POST requests, replacing OkHttp's default User-Agent.
     */
    private static String userAgent = Version.userAgent() + "; App version: 1.0.4; OS version: " + Build.VERSION.SDK_INT;


    public ServerConnector() {

    }

    /**
     * 需注意：该方法不处理线程调度问题，可在onNext、onError、onComplete回调方法中进行线程切换，
         也可直接采用其他线程调度方法
     */
    public static <T extends APIDefinition> Observable<T> sendMessageBasic(T msg) {
        // The work runs at subscription time on the subscribing thread, so calling this directly
        // from the main thread performs blocking network IO there.
        return Observable
                .create((observer) -> {
                    String msgName = msg.getClass().getSimpleName();
                    if (!NetworkUtils.isConnected()) {
                        // The create emitter disposes itself after onError, so the isDisposed
                        // check below ends the work here instead of attempting the request.
                        observer.onError(new NetworkException(msgName, ErrorCodes.ERROR_CONNECT_FAIL.value,
                                "no network connection : " + msgName));
                        if (observer.isDisposed()) return;
                    }

                    try {
                        AESCrypt aesCrypt = new AESCrypt(BaseApplication.getInstance().getApplicationContext());
                        String result = null;
                        // The first entry that is "post" or "get" (any case) decides the verb; if
                        // none matches, result stays null and parseResult fails on it, reported
                        // through the catch branches.
                        for (String methods : msg.methods()) {
                            if (methods.equalsIgnoreCase("post")) {
                                result = doPost(msg, aesCrypt);
                                break;
                            }
                            if (methods.equalsIgnoreCase("get")) {
                                result = doGet(msg);
                                break;
                            }
                        }
                        LogUtils.json(result);
                        parseResult(result, msg, aesCrypt);
                        // Emits the same message object, now filled by updateWithJson, exactly
                        // once, then completes.
                        observer.onNext(msg);
                        observer.onComplete();
                    } catch (NetworkException networkException) {
                        observer.onError(networkException);
                    } catch (IOException e) {
                        observer.onError(new NetworkException(msgName, ErrorCodes.ERROR_CONNECT_FAIL.value, e.getMessage()));
                    } catch (JSONException e) {
                        observer.onError(new NetworkException(msgName, ErrorCodes.ERROR_BAD_RESPONSE.value,
                                "response format error: " + e.getMessage()));
                    } catch (ParameterCheckFailException e) {
                        observer.onError(new NetworkException(msgName, ErrorCodes.ERROR_INVALID_PARAMETERS.value,
                                "internal error: " + e.getMessage()));
                    } catch (Exception e) {
                        observer.onError(new NetworkException(msgName, ErrorCodes.ERROR_INTERNAL_ERROR.value,
                                "internal error: " + e.getMessage()));
                    }
                });
    }

    /**
     * Runs the request on the RxJava IO scheduler and delivers results on the Android main thread.
     */
    public static <T extends APIDefinition> Observable<T> sendMessage(T msg) {
        return sendMessageBasic(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //添加用户授权凭证机制
    private static <T extends APIDefinition> String addAuthInfo(String api, T msg){
        // The "{userId}" placeholder in the path is replaced only when the message needs auth and
        // a session is stored; otherwise the template stays literally in the URL.
        if(msg.needAuth()) {
            UserSession session = (UserSession)PersistData.get("key_user_session");
            if(api.contains("{userId}") && session != null){
                api = api.replace("{userId}", session.getUserId() + "");
            }
        }
        return api;
    }

    /**
     * Collects session and device fields into a map for the POST paths. The user id and token are
     * added only when a session is stored, while the device fields are always present.
     */
    private static <T extends APIDefinition> Map<String, Object> addAuthInfo(T msg){
        UserSession session = (UserSession)PersistData.get("key_user_session");
        Map<String, Object> authMap = new HashMap<>();
        if(session != null) {
            authMap.put(keyUserId, session.getUserId() + "");
            authMap.put(keyAccessToken, session.getAccessToken() + "");
        }
        authMap.put(keyDeviceId, PersistData.getDeviceId() + "");
        authMap.put(keyVersion, "1.0.4");
        authMap.put(keyDeviceType, DeviceType.ANDROID.value+"");
        authMap.put(keyDeviceRegion, AppViewModel.Companion.getInstance().getDeviceRegion().value + "");
        authMap.put(keyCountryCode, AppViewModel.Companion.getInstance().getCountryCode());

        return authMap;
    }

    /**
     * Appends the same fields as query parameters. addQueryParameter appends rather than replaces,
     * so a message parameter with a reserved name yields a second parameter.
     */
    private static void addAuthInfo(HttpUrl.Builder urlBuilder){
        UserSession session = (UserSession)PersistData.get("key_user_session");
        if(session != null ) {
            urlBuilder.addQueryParameter(keyUserId, session.getUserId() + "");
            urlBuilder.addQueryParameter(keyAccessToken, session.getAccessToken() + "");
        }
        urlBuilder.addQueryParameter(keyDeviceId, PersistData.getDeviceId());
        urlBuilder.addQueryParameter(keyVersion, "1.0.4");
        urlBuilder.addQueryParameter(keyDeviceType, DeviceType.ANDROID.value+"");
        urlBuilder.addQueryParameter(keyDeviceRegion, AppViewModel.Companion.getInstance().getDeviceRegion().value + "");
        urlBuilder.addQueryParameter(keyCountryCode, AppViewModel.Companion.getInstance().getCountryCode());
    }

    private static void addAuthInfo(MultipartBody.Builder builder){
        UserSession session = (UserSession)PersistData.get("key_user_session");
        if(session != null) {
            builder.addFormDataPart(keyUserId, session.getUserId() + "");
            builder.addFormDataPart(keyAccessToken, session.getAccessToken() + "");
        }
        builder.addFormDataPart(keyDeviceId, PersistData.getDeviceId());
        builder.addFormDataPart(keyVersion, "1.0.4");
        builder.addFormDataPart(keyDeviceType, DeviceType.ANDROID.value+"");
        builder.addFormDataPart(keyDeviceRegion, AppViewModel.Companion.getInstance().getDeviceRegion().value + "");
        builder.addFormDataPart(keyCountryCode, AppViewModel.Companion.getInstance().getCountryCode());
    }

    private static void addAuthInfo(FormBody.Builder builder){
        UserSession session = (UserSession)PersistData.get("key_user_session");
        if(session != null ) {
            builder.add(keyUserId, session.getUserId() + "");
            builder.add(keyAccessToken, session.getAccessToken() + "");
        }
        builder.add(keyDeviceId, PersistData.getDeviceId());
        builder.add(keyVersion, "1.0.4");
        builder.add(keyDeviceType, DeviceType.ANDROID.value+"");
        builder.add(keyDeviceRegion, AppViewModel.Companion.getInstance().getDeviceRegion().value + "");
        builder.add(keyCountryCode, AppViewModel.Companion.getInstance().getCountryCode());
    }

    /**
     * Concatenates the configured base URL with the message's path; placeholder substitution
     * happens later, and only on the GET path.
     */
    private static String getAPIUrl(APIDefinition msg) {
        return BaseApplication.getInstance().getServerConfig().apiUrl() + msg.api();
    }

    private static <T extends APIDefinition> String doGet(T msg) throws IOException {
        // HttpUrl.parse returns null for a malformed URL, so the chained call throws and the
        // failure surfaces as an internal error.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(addAuthInfo(getAPIUrl(msg), msg)).newBuilder();
        addAuthInfo(urlBuilder);
        Set<Map.Entry<String, Object>> params = msg.getParams().entrySet();
        for (Map.Entry<String, Object> entry : params) {
            Object object = entry.getValue();
            // Maps and lists go out as JSON text, for example a list [1,2] becomes the query value
            // "[1,2]"; other values use toString.
            if (object instanceof Map || object instanceof List) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                urlBuilder.addQueryParameter(entry.getKey(), json);
            } else {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }

        Request request = new Request.Builder().url(urlBuilder.build()).build();

        // The HTTP status code is not inspected here; parseResult judges success from the JSON
        // body alone.
        return internalHttpClient.newCall(request).execute().body().string();
    }

    // 下载文件到本地
    private static File doGet(String imageUrl, String localFile) throws IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(imageUrl).newBuilder();

        Request request = new Request.Builder().url(urlBuilder.build()).build();
        Response response = internalHttpClient.newCall(request).execute();

        BufferedInputStream bis = new BufferedInputStream(response.body().byteStream());
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(localFile)));
        byte[] bytes = new byte[1024];
        int byteCount = 0;
        while ((byteCount = bis.read(bytes)) != -1) {
            bos.write(bytes, 0, byteCount);
        }
        bos.flush();
        bos.close();
        bis.close();

        return new File(localFile);
    }

    private static <T extends APIDefinition> String doPost(T msg, AESCrypt aesCrypt) throws Exception {
        // A non-empty file map selects a multipart upload; a null or empty map sends a URL-encoded
        // form.
        if (msg.getFiles() != null && msg.getFiles().size() > 0) {
            return doMultipartPost(msg, aesCrypt);
        }
        return doFormPost(msg, aesCrypt);
    }

    private static <T extends APIDefinition> String doMultipartPost(T msg, AESCrypt aesCrypt) throws Exception {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, Object> params = new HashMap<>();
        params.putAll(msg.getParams()); //first add msg params
        params.putAll(addAuthInfo(msg)); //then over write the params with auth info

        params = aesCrypt.encryptParams(params); //encrypt everything in the form data fields
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }

        // Each file becomes its own part under its map key, and null entries are skipped.
        for (Map.Entry<String, File> entry : msg.getFiles().entrySet()) {
            File file = entry.getValue();
            if (file == null) continue;
            // 无扩展名的文件按jpeg处理
            int dotIndex = file.getName().lastIndexOf('.');
            // Only a final ".png" extension, in any case, selects image/png. For example, "a.PNG"
            // gives png, "b.jpg" gives jpeg, "noext" (dotIndex -1) gives jpeg, and "c.png.gz"
            // gives jpeg.
            String imageType = dotIndex >= 0 && ".png".equalsIgnoreCase(file.getName().substring(dotIndex))?"png":"jpeg";
            builder.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(MediaType.parse("image/" + imageType), entry.getValue()));
        }

        RequestBody requestBody = builder.build();

        // Removing and then adding the header leaves exactly one User-Agent, set to userAgent.
        Request request = new Request.Builder()
                .url(getAPIUrl(msg))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .post(requestBody)
                .build();
        return internalHttpClientWithLongTimeout.newCall(request).execute().body().string();
    }

    private static <T extends APIDefinition> String doFormPost(T msg, AESCrypt aesCrypt) throws Exception {
        FormBody.Builder builder = new FormBody.Builder();
        // ConcurrentHashMap lets the loop below replace values while iterating without
        // ConcurrentModificationException; it also rejects null keys and values, which then
        // surface as an internal error.
        Map<String, Object> inputMap = new ConcurrentHashMap<>();
        Map<String, Object> newMap;
        inputMap.putAll(msg.getParams());
        // Auth fields are added after message parameters, so they win on any shared key.
        inputMap.putAll(addAuthInfo(msg));
        Set<Map.Entry<String, Object>> entrySet = inputMap.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            Object object = entry.getValue();
            if (object instanceof Map || object instanceof List) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                inputMap.put(entry.getKey(), json);
            }
        }
        // Encryption runs after the JSON conversion, so map and list values reach encryptParams as
        // strings.
        newMap = aesCrypt.encryptParams(inputMap);
        Set<Map.Entry<String, Object>> nwEntrySet = newMap.entrySet();
        for (Map.Entry<String, Object> entry : nwEntrySet) {
            builder.add(entry.getKey(), entry.getValue().toString());
        }

        RequestBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(getAPIUrl(msg))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .post(formBody)
                .build();
        String response = internalHttpClient.newCall(request).execute().body().string();

        return response;
    }

    private static <T extends APIDefinition> void parseResult(String result, T msg, AESCrypt aesCrypt) throws Exception {
        JSONObject resultObject = new JSONObject(result);
        // A positive "result" means success. For example, {"result":0,"error":E,"message":M}
        // becomes a NetworkException carrying the server's own code E and message M, which
        // sendMessageBasic rethrows unchanged.
        Boolean success = resultObject.getInt("result") > 0;
        if (!success) {
            String msgName = msg.getClass().getSimpleName();
            String message = resultObject.getString("message");
            int error = resultObject.getInt("error");

            throw new NetworkException(msgName, error, message);
        }

        // A missing "response" key throws JSONException here. A string payload is treated as
        // encrypted and decrypted into an object, an empty array stands for an empty object, and
        // an object is used as is.
        Object resultObj = resultObject.get("response");
        JSONObject response = null;
        if(resultObj instanceof String) {
            response = aesCrypt.decryptResponse((String)resultObj);
            LogUtils.json(String.valueOf(response));
        }else if(resultObj instanceof JSONArray && ((JSONArray)resultObj).length()==0){
            //server responses "response":[] which is illegal if trying to cast to JSONObject. so catch this error and do
            //nothing here.
            response = new JSONObject();
        } else if(resultObj instanceof JSONObject) {
            response = (JSONObject)resultObj;
        } else {
            // Any other shape, including a non-empty array, is reported as ERROR_BAD_RESPONSE.
            throw new JSONException("Invalid json response");
        }
        // Fills the message in place from the response; the caller then emits this same object.
        msg.updateWithJson(response);

    }

}

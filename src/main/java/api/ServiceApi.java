/*
 * Queries a remote pay-channel service for the signed-in account and hands the outcome back on the
 * main thread. queryPayChannelService reads the account on the calling thread, runs the HTTP GET
 * on TaskRunner's pool, and wraps either the parsed VipUserQuery or a failure in a Result. It then
 * posts the callback through the application's main-thread handler. A single shared instance is
 * reached through getInstance, and it keeps no state between calls.
 */
package api;

import cn.pospal.www.app.ManagerApp;
import cn.pospal.www.vo.VipUserQuery;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import auth.LoginState;
import config.Settings;
import executor.TaskRunner;
import log.Logger;

public class ServiceApi {
    public interface Callback {
        void onResponse(Result result);
    }

    public static class Result {
        private final boolean success;
        private final Object result;

        Result(boolean success, Object result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public Object getResult() {
            return result;
        }
    }

    private static final ServiceApi INSTANCE = new ServiceApi();

    public static ServiceApi getInstance() {
        return INSTANCE;
    }

    // Asks the pay-channel service for the signed-in account's service state off the main thread and
    // answers on the main thread; a failed request answers not successful.
    public void queryPayChannelService(Callback callback) {
        // The account is read here, before the task starts, so a sign-out while the request is
        // running does not change the account queried.
        String account = LoginState.getAccount();
        TaskRunner.execute(() -> {
            Result result;
            try {
                result = new Result(true, requestPayChannelService(account));
            } catch (IOException | JSONException e) {
                Logger.debug("pay channel service query failed: " + e);
                result = new Result(false, null);
            }
            // The lambda needs an effectively final variable, and result is assigned in two
            // branches, so it is copied into answer.
            Result answer = result;
            ManagerApp.getInstance().getHandler().post(() -> callback.onResponse(answer));
        });
    }

    private VipUserQuery requestPayChannelService(String account) throws IOException, JSONException {
        // The base URL comes from Settings, where RuntimeState.apply copies it from the startup
        // config. If the base is empty, the URL lacks a protocol and new URL throws
        // MalformedURLException, an IOException, so the callback gets a failed Result.
        URL url = new URL(Settings.payChannelServiceUrl + "payChannelService?account="
                + URLEncoder.encode(String.valueOf(account), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Each limit is five seconds; a timeout raises SocketTimeoutException, an IOException,
        // which becomes a failed Result.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        StringBuilder body = new StringBuilder();
        // getInputStream throws on an HTTP error status. Lines are joined with no separator, which
        // does not affect the JSON being parsed.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
        } finally {
            // The connection is disconnected in finally, so it is released even when reading
            // fails.
            connection.disconnect();
        }
        JSONObject json = new JSONObject(body.toString());
        // haveConfig is required, and getInt throws JSONException when it is absent. A missing
        // expired value becomes 0 and a missing endDatetime becomes null.
        return new VipUserQuery(json.getInt("haveConfig"), json.optInt("expired"), json.optString("endDatetime", null));
    }
}

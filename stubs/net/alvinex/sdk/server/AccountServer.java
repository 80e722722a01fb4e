package net.alvinex.sdk.server;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.velvonex.sgqj.cgamex.qishi.R;
import com.vqs.sdk.VqsManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's account server, which can't be had here: a small HTTP server on loopback,
 * at the URL that res/raw/cy_channel names. It answers the form posts of SDKHelper.request with a
 * JSON array of one reply; cmd 2101 gets code 1 and a new token when its infojson holds a
 * uniquekey (sdk id, "_", the SDK's user id) and the login time and sign that the sign-in SDK gave
 * that login, as VqsManager.sign checks them.
 */
public class AccountServer {
    private static final int CMD_TOKEN = 2101;

    private final HttpServer mServer;

    private AccountServer(HttpServer server) {
        mServer = server;
    }

    /**
     * Starts the server at the URL that the app's res/raw/cy_channel names, as SFPlatform reads it.
     */
    public static AccountServer start(Context context) throws IOException {
        Properties channel = new Properties();
        channel.load(new InputStreamReader(context.getResources().openRawResource(R.raw.cy_channel), "UTF-8"));
        URL url = new URL(channel.getProperty("server_url"));
        final String keyPrefix = channel.getProperty("sdk_id") + "_";
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] reply = answer(readForm(exchange.getRequestBody()), keyPrefix).toString().getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        return new AccountServer(server);
    }

    public void stop() {
        mServer.stop(0);
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            body.write(buf, 0, n);
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static JSONArray answer(Map<String, String> form, String keyPrefix) {
        JSONObject reply = new JSONObject();
        try {
            int cmd;
            try {
                cmd = Integer.parseInt(form.get("cmd"));
            } catch (NumberFormatException e) {
                reply.put("cmd", 0).put("code", 0).put("message", "bad cmd");
                return new JSONArray().put(reply);
            }
            reply.put("cmd", cmd);
            if (cmd != CMD_TOKEN) {
                reply.put("code", 0).put("message", "unknown cmd");
            } else if (uniqueKey(form.get("infojson")).isEmpty()) {
                reply.put("code", 0).put("message", "no uniquekey");
            } else if (!signed(new JSONObject(form.get("infojson")), keyPrefix)) {
                reply.put("code", 0).put("message", "bad sign");
            } else {
                reply.put("code", 1).put("message", "ok").put("token", UUID.randomUUID().toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new JSONArray().put(reply);
    }

    private static boolean signed(JSONObject info, String keyPrefix) {
        String key = info.optString("uniquekey");
        return key.startsWith(keyPrefix) && VqsManager.sign(key.substring(keyPrefix.length()),
                info.optString("logintime")).equals(info.optString("sign"));
    }

    private static String uniqueKey(String infojson) {
        if (infojson == null) {
            return "";
        }
        try {
            return new JSONObject(infojson).optString("uniquekey", "");
        } catch (JSONException e) {
            return "";
        }
    }
}

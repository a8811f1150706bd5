/* Stand-in for the app's API server: on loopback and a free port, it answers
 * POST api/User.Info/getInfo from the users it holds. */
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.*;

public class ApiServer {

	private static final Map<String, String> USERS = Collections.singletonMap("7", "Lily");

	public static String start() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/api/User.Info/getInfo", exchange -> {
			String body = new Scanner(exchange.getRequestBody(), "UTF-8").next();
			String uid = URLDecoder.decode(body.split("to_uid=")[1], "UTF-8");
			String nickname = USERS.get(uid);
			byte[] out = (nickname == null ? "{\"code\":\"1\",\"msg\":\"No such user\"}"
					: "{\"code\":\"0\",\"data\":{\"uid\":\"" + uid + "\",\"nickname\":\"" + nickname + "\"}}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
	}
}

package stubs.content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * A stand-in for the app's content servers (news lists, hero/item/summoner data, update check,
 * images and video), written from the app's callers, not from the real servers. It serves the
 * made-up data in stubs/content-data/ (or the folder named by the system property stubs.data);
 * "{base}" in the data files becomes this server's own address.
 */
public final class ContentServer {

	private static volatile String offeredVersion = "1.1";

	/** Sets the version that check/SJUpdatelol.aspx offers (default "1.1"). */
	public static void setOfferedVersion(String version) {
		offeredVersion = version;
	}

	private final HttpServer server;
	private final File dataDir = new File(System.getProperty("stubs.data", "stubs/content-data"));

	private ContentServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/getNewsList.action", this::newsList);
		server.createContext("/rabbit-lol-web/getLolDb.action", this::lolDb);
		server.createContext("/app/getLolDb.action", this::lolDb);
		server.createContext("/check/SJUpdatelol.aspx", ex -> send(ex, 200, ("Version:" + offeredVersion + "\r\nUrl:"
				+ address() + "/download/app.apk").getBytes(StandardCharsets.UTF_8)));
		server.createContext("/img/", this::file);
		server.createContext("/video/", this::file);
		server.start();
	}

	/** Starts the server on the given port (0 = a free port). */
	public static ContentServer start(int port) throws IOException {
		return new ContentServer(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String address() {
		return "http://127.0.0.1:" + port();
	}

	public void stop() {
		server.stop(0);
	}

	// 20 articles a page from articles-T.jsonl (one article per line), plain text behind byte 0
	private void newsList(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		File f = new File(dataDir, "articles-" + q.get("type") + ".jsonl");
		List<String> lines = new ArrayList<String>();
		if (f.isFile()) {
			for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
				if (!line.trim().isEmpty()) {
					lines.add(line.trim());
				}
			}
		}
		int from = (Integer.parseInt(q.get("page")) - 1) * 20;
		List<String> page = lines.subList(Math.min(from, lines.size()), Math.min(from + 20, lines.size()));
		String body = "{\"article\": [" + String.join(",", page) + "], \"haveDate\": " + !page.isEmpty() + "}";
		send(ex, 200, framed(body, false));
	}

	// type=1 hero.json, 2 props.json, 3 summoner.json, gzip behind byte 1
	private void lolDb(HttpExchange ex) throws IOException {
		String name = new String[] { null, "hero", "props", "summoner" }[Integer.parseInt(query(ex).get("type"))];
		String body = new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()), StandardCharsets.UTF_8);
		send(ex, 200, framed(body, true));
	}

	private void file(HttpExchange ex) throws IOException {
		File f = new File(dataDir, ex.getRequestURI().getPath());
		if (!f.isFile()) {
			send(ex, 404, new byte[0]);
			return;
		}
		String type = f.getName().endsWith(".png") ? "image/png" : f.getName().endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
		ex.getResponseHeaders().set("Content-Type", type);
		send(ex, 200, Files.readAllBytes(f.toPath()));
	}

	// the leading format byte NetworkDataLoader.fetchText reads: 0 plain UTF-8, 1 gzip
	private byte[] framed(String body, boolean gzip) throws IOException {
		byte[] text = body.replace("{base}", address()).getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(gzip ? 1 : 0);
		if (gzip) {
			GZIPOutputStream gz = new GZIPOutputStream(out);
			gz.write(text);
			gz.close();
		} else {
			out.write(text);
		}
		return out.toByteArray();
	}

	private static Map<String, String> query(HttpExchange ex) {
		Map<String, String> map = new HashMap<String, String>();
		String q = ex.getRequestURI().getQuery();
		for (String pair : q == null ? new String[0] : q.split("&")) {
			int i = pair.indexOf('=');
			map.put(i < 0 ? pair : pair.substring(0, i), i < 0 ? "" : pair.substring(i + 1));
		}
		return map;
	}

	private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}

	public static void main(String[] args) throws IOException {
		ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
		System.out.println("content stand-in at " + s.address());
	}
}

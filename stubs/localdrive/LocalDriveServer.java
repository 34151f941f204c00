/*
 * Replacement for Google Drive's server (not Google's code): a small HTTP server on this machine
 * that answers the Drive v3 requests the app makes, from files it keeps in a folder.
 * - GET    drive/v3/files?q=name = '..' and mimeType = '..'&spaces=appDataFolder&fields=files(..)
 * - GET    drive/v3/files/{id}?alt=media   (whole, or the byte range of a Range header: 206)
 * - DELETE drive/v3/files/{id}
 * - POST   upload/drive/v3/files?uploadType=resumable   (session: 200 with a Location header)
 * - POST/PUT to that location with Content-Range "bytes a-b/total" (308 with Range until complete,
 *   then 200 with the file resource); a Content-Range of "bytes *" over the total is a status query
 *   (308 with Range).
 * Request bodies may come gzip-encoded (Content-Encoding: gzip), as the Drive client sends them.
 * The app is pointed at it with the system property drive.root.url (read in BackupRemoteDataSource
 * and DriveServiceHelper).
 * Start: java -cp target/classes localdrive.LocalDriveServer [port] [folder]
 */
package localdrive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class LocalDriveServer {
    private final File folder;
    private HttpServer server;

    public LocalDriveServer(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }

    /** Starts on the given loopback port (0 = a free one) and returns the root URL, ending in '/'. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dir = new File(args.length > 1 ? args[1] : "localdrive-data");
        System.out.println("Drive replacement at " + new LocalDriveServer(dir).start(port)
                + " (run the app with -Ddrive.root.url=<that URL>)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals("/upload/drive/v3/files") && query.containsKey("upload_id")) {
                uploadChunk(ex, query.get("upload_id"));
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                createSession(ex);
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                // An upload still in progress is found here too, so it can be downloaded or
                // deleted by id. Drive has no file until the upload completes.
                Properties meta = readMeta(id);
                if (meta == null) {
                    send(ex, 404, "application/json", error(404, "File not found: " + id));
                } else if (method.equals("DELETE")) {
                    new File(folder, id + ".data").delete();
                    new File(folder, id + ".meta").delete();
                    send(ex, 204, null, null);
                } else {
                    download(ex, id);
                }
            } else {
                send(ex, 404, "application/json", error(404, "Not found"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", error(400, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private void createSession(HttpExchange ex) throws IOException {
        String body = new String(requestBody(ex), StandardCharsets.UTF_8);
        Matcher name = Pattern.compile("\"name\"\\s*:\\s*\"((?:\\\\.|[^\"])*)\"").matcher(body);
        String id = UUID.randomUUID().toString().replace("-", "");
        Properties meta = new Properties();
        meta.setProperty("id", id);
        meta.setProperty("name", name.find() ? name.group(1) : "untitled");
        String type = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
        meta.setProperty("mimeType", type == null ? "application/octet-stream" : type);
        // The file goes to appDataFolder when that word appears anywhere in the metadata body, not
        // only in its parents list as Drive requires.
        meta.setProperty("space", body.contains("appDataFolder") ? "appDataFolder" : "drive");
        String length = ex.getRequestHeaders().getFirst("X-Upload-Content-Length");
        meta.setProperty("total", length == null ? "-1" : length);
        meta.setProperty("received", "0");
        meta.setProperty("complete", "false");
        writeMeta(id, meta);
        new FileOutputStream(new File(folder, id + ".data")).close();
        ex.getResponseHeaders().add("Location", rootUrl(ex) + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
        send(ex, 200, null, null);
    }

    private void uploadChunk(HttpExchange ex, String id) throws IOException {
        Properties meta = readMeta(id);
        byte[] body = requestBody(ex);
        if (meta == null || "true".equals(meta.getProperty("complete"))) {
            send(ex, 404, "application/json", error(404, "No upload session " + id));
            return;
        }
        long received = Long.parseLong(meta.getProperty("received"));
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        Matcher m = range == null ? null : Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)").matcher(range);
        if (m != null && m.matches()) {
            long first = Long.parseLong(m.group(1));
            if (first > received) {
                send(ex, 400, "application/json", error(400, "Chunk starts at " + first + ", expected " + received));
                return;
            }
            try (RandomAccessFile data = new RandomAccessFile(new File(folder, id + ".data"), "rw")) {
                data.seek(first);
                data.write(body);
                received = Math.max(received, first + body.length);
            }
            if (!m.group(3).equals("*")) {
                meta.setProperty("total", m.group(3));
            }
        }
        meta.setProperty("received", String.valueOf(received));
        long total = Long.parseLong(meta.getProperty("total"));
        if (total >= 0 && received >= total) {
            meta.setProperty("complete", "true");
            meta.setProperty("modifiedTime", String.valueOf(System.currentTimeMillis()));
            writeMeta(id, meta);
            send(ex, 200, "application/json", resource(meta, null));
        } else {
            writeMeta(id, meta);
            if (received > 0) {
                ex.getResponseHeaders().add("Range", "bytes=0-" + (received - 1));
            }
            send(ex, 308, null, null);
        }
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        String q = query.getOrDefault("q", "");
        // Only the name and mimeType equality terms are honoured. Any other term, such as trashed
        // or parents, is ignored, where Drive evaluates the whole query.
        String name = term(q, "name");
        String mimeType = term(q, "mimeType");
        String space = query.getOrDefault("spaces", "drive");
        List<String> fields = fieldsOf(query.get("fields"));
        StringBuilder json = new StringBuilder("{\"files\": [");
        File[] metas = folder.listFiles((dir, n) -> n.endsWith(".meta"));
        boolean firstFile = true;
        if (metas != null) {
            for (File f : metas) {
                Properties meta = readMeta(f.getName().substring(0, f.getName().length() - 5));
                if (meta == null || !"true".equals(meta.getProperty("complete"))
                        || !space.contains(meta.getProperty("space"))
                        || (name != null && !name.equals(meta.getProperty("name")))
                        || (mimeType != null && !mimeType.equals(meta.getProperty("mimeType")))) {
                    continue;
                }
                json.append(firstFile ? "" : ",").append(resource(meta, fields));
                firstFile = false;
            }
        }
        // Every matching file comes back in this one response with no nextPageToken, where Drive
        // pages its list results.
        send(ex, 200, "application/json", json.append("]}").toString());
    }

    private void download(HttpExchange ex, String id) throws IOException {
        File data = new File(folder, id + ".data");
        long length = data.length();
        long first = 0;
        long last = length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        boolean partial = m != null && m.matches();
        if (partial) {
            first = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) {
                last = Math.min(last, Long.parseLong(m.group(2)));
            }
            if (first >= length) {
                ex.getResponseHeaders().add("Content-Range", "bytes */" + length);
                send(ex, 416, null, null);
                return;
            }
            ex.getResponseHeaders().add("Content-Range", "bytes " + first + "-" + last + "/" + length);
        }
        byte[] out = new byte[(int) (last - first + 1)];
        try (RandomAccessFile in = new RandomAccessFile(data, "r")) {
            in.seek(first);
            in.readFully(out);
        }
        ex.getResponseHeaders().add("Content-Type", readMeta(id).getProperty("mimeType"));
        ex.sendResponseHeaders(partial ? 206 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String resource(Properties meta, List<String> fields) {
        Map<String, String> all = new LinkedHashMap<>();
        all.put("kind", quote("drive#file"));
        all.put("id", quote(meta.getProperty("id")));
        all.put("name", quote(meta.getProperty("name")));
        all.put("mimeType", quote(meta.getProperty("mimeType")));
        all.put("size", quote(String.valueOf(new File(folder, meta.getProperty("id") + ".data").length())));
        String time = quote(rfc3339(Long.parseLong(meta.getProperty("modifiedTime", "0"))));
        // Both times are the moment the upload completed, where Drive keeps the creation time
        // apart from later modifications.
        all.put("createdTime", time);
        all.put("modifiedTime", time);
        all.put("starred", "false");
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> e : all.entrySet()) {
            if (fields == null || fields.contains(e.getKey())) {
                json.append(json.length() > 1 ? "," : "").append(quote(e.getKey())).append(":").append(e.getValue());
            }
        }
        return json.append("}").toString();
    }

    // "files(id, name,size)" -> [id, name, size]; null when every field is asked for
    private static List<String> fieldsOf(String fields) {
        if (fields == null) {
            return null;
        }
        // Only a files(...) selection narrows the fields. Any other mask gives every field, where
        // Drive would select or reject fields by the mask.
        Matcher m = Pattern.compile("files\\(([^)]*)\\)").matcher(fields);
        if (!m.find()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (String f : m.group(1).split(",")) {
            out.add(f.trim());
        }
        return out;
    }

    // The value of "<key> = '<value>'" in a Drive query, unescaped; null when the query has no such term
    private static String term(String q, String key) {
        Matcher m = Pattern.compile("\\b" + key + "\\s*=\\s*'((?:\\\\.|[^'\\\\])*)'").matcher(q);
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private Properties readMeta(String id) throws IOException {
        File f = new File(folder, id + ".meta");
        // Only lower-case hex ids, as createSession makes them, are looked up. Any other id, a
        // real Drive id among them, is reported as not found.
        if (!id.matches("[0-9a-f]+") || !f.isFile()) {
            return null;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        }
        return p;
    }

    private void writeMeta(String id, Properties meta) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(folder, id + ".meta"))) {
            meta.store(out, null);
        }
    }

    private static String rootUrl(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private static String rfc3339(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String error(int code, String message) {
        return "{\"error\": {\"code\": " + code + ", \"message\": " + quote(message) + "}}";
    }

    // The Drive client gzips the bodies it sends (the upload's metadata) unless told not to
    private static byte[] requestBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        return readAll("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding")) ? new GZIPInputStream(in) : in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        if (type != null) {
            ex.getResponseHeaders().add("Content-Type", type + "; charset=UTF-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}

// Part of the backend stand-in: requests and replies, with query, form and multipart parsing.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    private Http() {
    }

    /** An uploaded file part. */
    static final class Upload {
        String fileName;
        String contentType;
        byte[] data;
    }

    static final class Request {
        String method;
        /** Without the leading slash, e.g. "v3/users/me". */
        String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, Upload> uploads = new LinkedHashMap<>();
        /** Groups captured from the route's pattern. */
        String[] pathParams = new String[0];
        Store.UserRec user;

        /** A form field, else a query parameter. */
        String param(String name) {
            List<String> values = form.get(name);
            if (values == null || values.isEmpty()) {
                values = query.get(name);
            }
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> all = new ArrayList<>();
            if (form.containsKey(name)) {
                all.addAll(form.get(name));
            }
            if (query.containsKey(name)) {
                all.addAll(query.get(name));
            }
            return all;
        }

        long pathId(int index) {
            return Long.parseLong(pathParams[index]);
        }
    }

    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, Views.GSON.toJson(json).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }

        static Reply ok(JsonElement json) {
            return json(200, json);
        }

        /** For the app's Observable<Void> calls. */
        static Reply noContent() {
            return new Reply(204, null, null);
        }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return json(status, o);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error status. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        // HTTP method names are case-sensitive, yet here they are upper-cased, so a request sent
        // with a lower-case method such as "get" is handled as GET rather than as a method of its
        // own.
        request.method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath();
        // The path goes through URLDecoder, which also turns '+' into a space, whereas in a URL
        // path '+' is a literal character, so a path holding '+' is read differently here than RFC
        // 3986 reads it.
        request.path = decode(path.startsWith("/") ? path.substring(1) : path);
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), request.query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request.form);
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(type, body, request);
            }
        }
        return request;
    }

    static void write(HttpExchange exchange, Reply reply) throws IOException {
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = into.get(key);
            if (values == null) {
                values = new ArrayList<>();
                into.put(key, values);
            }
            values.add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart body: text parts become form fields, parts with a file name uploads. */
    private static void parseMultipart(String contentType, byte[] body, Request request) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                boundary = part.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    Upload upload = new Upload();
                    upload.fileName = fileName;
                    upload.data = data;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            upload.contentType = line.substring("content-type:".length()).trim();
                        }
                    }
                    request.uploads.put(name, upload);
                } else {
                    List<String> values = request.form.get(name);
                    if (values == null) {
                        values = new ArrayList<>();
                        request.form.put(name, values);
                    }
                    values.add(new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        // Only quoted parameter values are found, although Content-Disposition also allows an
        // unquoted token. A part whose name is unquoted is dropped, and a part whose filename is
        // unquoted is stored as a text form field instead of an upload.
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int start = i + marker.length();
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

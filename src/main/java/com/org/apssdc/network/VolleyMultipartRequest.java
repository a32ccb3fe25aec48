/*
 * Builds a multipart/form-data request body by hand and hands Volley's raw NetworkResponse back to
 * the caller's listener. When it sends the request, Volley asks getBodyContentType and getBody.
 * getBody writes each getParams entry as a text part, then each getByteData entry as a file part,
 * then the closing delimiter, all split by the one per-instance boundary, so the header and the
 * body agree. parseNetworkResponse passes the response through unchanged, with cache data taken
 * from its headers, and deliverResponse forwards it to the listener.
 */
package com.org.apssdc.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

/**
 * POSTs a multipart/form-data body made of the text fields from getParams() and the file parts
 * from getByteData(); subclasses override those two methods. The raw response is delivered as is.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";
    /**
     * Fixed per request object, because the same string must appear in the Content-Type header and
     * before every part. Each delimiter line reads --apssdc- followed by the creation time in
     * milliseconds.
     */
    private final String boundary = "apssdc-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(Context context, int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    /**
     * File parts keyed by form field name; none by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Null means no file parts: getBody skips that loop, so the body then holds only the text
        // parts and the closing delimiter.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each text part is a delimiter line, a disposition header, a blank line and
                    // then the value. A null value is written as the text null by string
                    // concatenation.
                    writeText(bos, TWO_HYPHENS + boundary + LINE_END);
                    writeText(bos, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    writeText(bos, LINE_END);
                    writeText(bos, entry.getValue() + LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    writeText(bos, TWO_HYPHENS + boundary + LINE_END);
                    writeText(bos, "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.fileName + "\"" + LINE_END);
                    writeText(bos, "Content-Type: " + part.getContentType() + LINE_END);
                    writeText(bos, LINE_END);
                    // The raw file bytes go in without encoding, and the CRLF after them ends the
                    // part before the next delimiter.
                    bos.write(part.content);
                    writeText(bos, LINE_END);
                }
            }
            // The closing delimiter ends with two extra hyphens, which tells the server that no
            // parts follow.
            writeText(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // On an IOException getBody returns null rather than a partial body.
            return null;
        }
        return bos.toByteArray();
    }

    private static void writeText(ByteArrayOutputStream bos, String text) throws IOException {
        bos.write(text.getBytes("UTF-8"));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    public static class DataPart {
        private final String fileName;
        private final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }

        private String getContentType() {
            String type = URLConnection.guessContentTypeFromName(fileName);
            // Guessed from the file name's extension, e.g. photo.jpg gives image/jpeg. Names with
            // no known extension fall back to application/octet-stream.
            return type != null ? type : "application/octet-stream";
        }
    }
}

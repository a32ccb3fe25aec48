/*
 * Volley request that hands the response body to its listener as a byte array, without decoding
 * it. Form parameters come from the map given to the constructor. parseNetworkResponse wraps the
 * bytes with cache headers parsed from the response, and deliverResponse passes them to the
 * listener. Failures go to the error listener handed to the Request superclass.
 */
package com.org.apssdc.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers the raw response body as bytes.
 */
public class VolleyInputStreamRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> mListener;
    private final Map<String, String> mParams;

    public VolleyInputStreamRequest(int method, String url, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener, HashMap<String, String> params) {
        super(method, url, errorListener);
        mListener = listener;
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley encodes this map as the form body for POST and PUT requests; a null map sends no
        // body.
        return mParams;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The headers feed the cache entry, so Volley's cache can serve these bytes again.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        // Volley calls this on the main thread by default, so the listener may update views.
        mListener.onResponse(response);
    }
}

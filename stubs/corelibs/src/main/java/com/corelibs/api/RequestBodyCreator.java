/* Stand-in for the com.corelibs library, which no registry serves: builds JSON request bodies for @Body parameters. */
package com.corelibs.api;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyCreator {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody createBody(Object body) {
        return RequestBody.create(JSON, new Gson().toJson(body));
    }
}

// Stand-in for net.gotev.uploadservice.ServerResponse (the upload-service library is not served): the
// server's answer to an upload. An upload that got no answer has an empty body.
package net.gotev.uploadservice;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class ServerResponse implements Serializable {
    private final byte[] body;

    ServerResponse(byte[] body) {
        this.body = body == null ? new byte[0] : body;
    }

    public String getBodyAsString() {
        return new String(body, StandardCharsets.UTF_8);
    }
}

package ads.model;

import java.util.HashMap;

public class AdResponse {
    /**
     * Reports failure until setSuccess(true) is called.
     */
    private boolean success = false;
    private int status;
    private int code;
    private String message;
    /**
     * Starts empty rather than null, so getData returns non-null unless setData(null) is called.
     */
    private String data = "";

    public AdResponse() {
        // The allocated map is not kept.
        new HashMap<>();
    }

    public void acceptCode(Integer num) {
    }

    public void setSuccess(boolean z) {
        this.success = z;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public int getStatus() {
        return this.status;
    }

    public int getCode() {
        return this.code;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public String getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(String str) {
        this.data = str;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }
}

/*
 * Carries the result of an ad call: a success flag, status and code numbers, a message and a
 * string payload.
 */
package ads.model;

public class AdResponse {
    /**
     * A fresh response reads as failed with empty data; message stays null and status and code
     * stay 0.
     */
    private boolean success = false;
    private int status;
    private int code;
    private String message;
    private String data = "";

    /**
     * Leaves code unchanged; setCode is what stores a code.
     */
    public void acceptCode(Integer num) {
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

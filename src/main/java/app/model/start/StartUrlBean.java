/*
 * Gson model mapping the JSON field startUrl to one string with a getter and setter.
 */
package app.model.start;

import com.google.gson.annotations.SerializedName;

public class StartUrlBean {
    @SerializedName("startUrl")
    private String startUrl;

    public String getStartUrl() {
        return startUrl;
    }

    public void setStartUrl(String startUrl) {
        this.startUrl = startUrl;
    }
}

/*
 * Gson model of one chat message: its id, its author's chat user id, the text, when it was
 * written, and the id of the message it answers (null when none).
 */
package org.ta.easy.activity.pending.clas.mess2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("parentId")
    @Expose
    private Integer parentId;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getText() {
        return text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getParentId() {
        return parentId;
    }
}

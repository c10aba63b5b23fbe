/*
 * Serializable holder for a text label and its chosen flag.
 */
package app.share.di;

import java.io.Serializable;

public class ChoiceItem implements Serializable{

    private String text;
    /**
     * Defaults to false until setChoose is called.
     */
    private boolean choose;

    public String getText() {
        return text;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setText(String text) {
        this.text = text;
    }
}

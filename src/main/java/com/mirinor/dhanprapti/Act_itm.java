package com.mirinor.dhanprapti;

/**
 * One entry of a section: its headline and details.
 */
public class Act_itm {
    /**
     * Both fields start null, and the setters take any value unchecked.
     */
    private String headline;
    private String details;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}

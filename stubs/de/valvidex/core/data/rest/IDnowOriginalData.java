// Stand-in for the video-ident SDK's answer with the person's name as the client gave it: first, last and full name.
package de.valvidex.core.data.rest;

public class IDnowOriginalData {
    private String firstname;
    private String lastname;
    private String fullname;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFullname() {
        return fullname;
    }
}

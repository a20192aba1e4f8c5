/*
 * Describes one tutorial page by title, id, description and image reference, all held as strings,
 * and offers a static factory of sample pages. Each call to getList builds a new list, so callers
 * can change it without affecting later calls.
 */
package com.dorvidor.account.modle;

import java.util.ArrayList;
import java.util.List;

public class SplashTurorial {
    private String title;

    private String _id;

    private String description;

    private String image;

    /**
     * Arguments are stored exactly as given, null included; the image is kept only as a text
     * reference and is never loaded here.
     */
    public SplashTurorial(String title, String _id, String description, String image) {
        this.title = title;
        this._id = _id;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // The printed label is "ClassPojo" rather than the class name, so log searches must use
        // that text.
        return "ClassPojo [title = " + title + ", _id = " + _id + ", description = " + description + ", image = " + image + "]";
    }

    /**
     * Yields three identical pages, each pointing at the same image address written out as a
     * literal string.
     */
    public static List<SplashTurorial> getList() {
        List<SplashTurorial> list = new ArrayList<>();
        list.add(new SplashTurorial("title", "id", "test descraption", "https://www.eharmony.com/blog/wp-content/uploads/2010/04/eHarmony-Blog-profile-picture.jpg"));
        list.add(new SplashTurorial("title", "id", "test descraption", "https://www.eharmony.com/blog/wp-content/uploads/2010/04/eHarmony-Blog-profile-picture.jpg"));
        list.add(new SplashTurorial("title", "id", "test descraption", "https://www.eharmony.com/blog/wp-content/uploads/2010/04/eHarmony-Blog-profile-picture.jpg"));
        return list;
    }
}

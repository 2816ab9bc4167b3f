package com.fenriria.indonesia;

/**
 * One row of the menu list: a title and a description.
 */
public class Menu {
    private String title;
    private String description;

    public Menu(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

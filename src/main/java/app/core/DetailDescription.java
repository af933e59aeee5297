/*
 * Value holder whose three fields are set once in the constructor and only read afterwards.
 */
package app.core;

/**
 * Long description of a detail type: title, frame indexes of gifs/details_usages and body text.
 */
public class DetailDescription {
    private final String title;
    private final int[] animations;
    private final String description;

    public DetailDescription(String title, int[] animations, String description) {
        this.title = title;
        // The array is kept and returned as given, with no copy, so later changes by the caller
        // show through getAnimations().
        this.animations = animations;
        this.description = description;
    }

    public String getTitle() { return title; }
    public int[] getAnimations() { return animations; }
    public String getDescription() { return description; }
}

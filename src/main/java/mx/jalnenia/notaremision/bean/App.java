/*
 * Immutable value for one listed app: an id, a name, a drawable resource id and a store package
 * name. equals and hashCode both use all four fields, so two instances built from the same values
 * match in lists and as map keys.
 */
package mx.jalnenia.notaremision.bean;

import java.util.Objects;

/**
 * One app of the "more apps" list: its name, its icon (a drawable resource) and its store
 * package name.
 */
public class App {
    private final int id;
    private final String name;
    private final int photo;
    private final String identifier;

    public App(int id, String name, int photo, String identifier) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.identifier = identifier;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof App)) return false;
        App app = (App) o;
        // Ints compare directly, while Objects.equals lets two null names or two null identifiers
        // count as equal.
        return id == app.id && photo == app.photo
                && Objects.equals(name, app.name) && Objects.equals(identifier, app.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, photo, identifier);
    }
}

package unnamed;

/**
 * Mutable holder for one option entry: label, hint, tag and description text, plus enabled,
 * checked, visible and selected flags. Each has a plain setter and getter with no checks. Strings
 * start null and flags start false, so a new item is hidden, disabled, unchecked and unselected
 * until its setters run.
 */
public class OptionItem {
    public String label;
    public boolean enabled;
    public String hint;
    public String tag;
    public boolean checked;
    public String description;
    /**
     * Starts false like the other flags; setVisible(true) is needed before isVisible reports true.
     */
    public boolean visible;
    public boolean selected;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getLabel() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }
}

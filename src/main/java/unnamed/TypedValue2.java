package unnamed;

public final class TypedValue2 {
    public final EventBusHelper type;
    public final Object value;
    public TypedValue2(EventBusHelper type, Object value) {
        this.type=type;
        this.value = value;
    }
}

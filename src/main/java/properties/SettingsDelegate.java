package properties;

/** A property whose value is read from its source each time (see PropertyDelegates.create). */
public interface SettingsDelegate extends kotlin.properties.ReadOnlyProperty<Object, Object> {
}

package app.config;

import java.util.List;

/** Holds the arguments that a settings value is resolved with (ServiceDefinition's other selectors). */
public interface ArgsHolder {
    List getValues();
}

package com.daltalin.core;

/** The configuration core under the name most modules use. */
public class ConfigurableCore extends ConfigurationCore {
}

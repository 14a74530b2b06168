/*
 * Three theme choices in declaration order, so AUTO has ordinal 0, DAY 1 and NIGHT 2.
 */
package app.routes;

public enum ThemeMode { AUTO, DAY, NIGHT }

/*
 * Declares an empty class that holds nothing and does nothing.
 */
package app.ui.actions

class EmptyPlaceholderB

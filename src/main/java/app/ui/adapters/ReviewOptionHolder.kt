/*
 * Implements OptionCallback, keeping a HomeState source, an OptionListener and a position.
 */
package app.ui.adapters

import app.home.HomeState

class ReviewOptionHolder(
        private val source: HomeState,
        private val callback: OptionListener,
        private val position: Int
) : OptionCallback

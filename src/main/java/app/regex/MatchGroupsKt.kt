package app.regex

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns the group with the specified [name].
 *
 * @throws UnsupportedOperationException when groups by name aren't supported by the current platform.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    // Only a MatchNamedGroupCollection supports lookup by name. Any other collection throws
    // instead of returning null.
    if (this is MatchNamedGroupCollection) return this[name]
    else throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
}

// Stand-in for kotlin.Pair under the name values.ValuePair.
package values

typealias ValuePair = Pair<*, *>

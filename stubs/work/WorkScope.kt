// Stand-in name for kotlinx.coroutines' ProducerScope: the scope a channel flow's producer sends in.
package work

typealias WorkScope = kotlinx.coroutines.channels.ProducerScope<Any?>

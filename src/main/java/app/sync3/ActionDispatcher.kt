/*
 * Routes a two-argument callback to one of several behaviours chosen by the kind fixed at
 * construction, casting target and both arguments to the types that kind expects. invoke sends
 * drag kinds to onDrag, composable kinds to compose and header kinds to addHeader or addHeaders.
 * It handles key rebinding, the rectangle test and a Realm migration step inline. A kind paired
 * with the wrong target type fails with a ClassCastException at the cast, not at construction.
 */
package app.sync3

import android.graphics.RectF
import app.actions.StateActions
import app.client.RequestHeaders
import app.collections.MapUtils
import app.common.PromptViews
import app.compare.Comparison
import app.content.Composer
import app.content.ComposerSlots
import app.content.MutableState
import app.core.AgreementModel
import app.core.Launcher
import app.fields.FieldType
import app.geometry.Offset
import app.headers.HeaderNames
import app.home3.Action
import app.home3.KeyCode
import app.home3.PromptInfo
import app.http.HeaderMessage
import app.migration.Owner
import app.network.HeaderBuilder
import app.params.ParameterBuilder
import app.player.DefaultPlayerState
import app.pointer.ChannelState
import app.schema.PropertyImpl
import app.store.ValueStore
import app.ui3.TextComponent
import app.ui3.ThemeLocal
import app.theme.ThemeStyles
import app.ui.compose.CoroutineUtils
import app.ui.compose.RectUtils
import app.util.EnumUtils
import app.widgets.DispatcherTarget
import app.widgets.TextSource
import fr.selleren.database.tables.RealmChannelProviderData
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ActionDispatcher(private val target: Any, private val kind: Int) : (Any?, Any?) -> Any? {
	fun compose(it: Composer, unary: Int) {
		val empty = ComposerSlots.Empty
		when (kind) {
			5 -> {
				// Returns early only when the masked flags equal 2 and the composer allows
				// skipping, which leaves the earlier output in place.
				if ((unary and 11) == 2 && it.isSkipping) {
					it.skipToGroupEnd()
					return
				}
				val state = target as MutableState<PromptInfo?>
				// A null prompt renders nothing. Otherwise the dismiss callback is built once and
				// kept in the remembered slot, so recompositions reuse the same StateActions.
				state.value?.run {
					it.startExpr(1185583561)
					var onDismiss = it.rememberExpr()
					if (onDismiss === empty) {
						onDismiss = StateActions(state, 2)
						it.updateExpr(onDismiss)
					}
					it.endExpr(false)
					PromptViews.show(this, onDismiss as () -> Unit, it, 56)
				}
			}
			6 -> {
				if ((unary and 11) == 2 && it.isSkipping) {
					it.skipToGroupEnd()
					return
				}
				TextComponent(target as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					(it.consume(ThemeLocal) as ThemeStyles).textStyle, it, 0, 1572864, 65534)
			}
			
			else -> {
				if ((unary and 11) == 2 && it.isSkipping) {
					it.skipToGroupEnd()
					return
				}
				val model = target as AgreementModel
				it.startExpr(848637261)
				val changed = it.changed(model)
				var onAgreed = it.rememberExpr()
				// Unlike the prompt branch, this callback is rebuilt whenever the model changes,
				// so the button never keeps a reference bound to an earlier model.
				if (changed || onAgreed === empty) {
					onAgreed = model::onAgreed
					it.updateExpr(onAgreed)
				}
				it.endExpr(false)
				EnumUtils.dialogButton(onAgreed as () -> Unit, it, 0)
			}
		}
	}
	fun addHeaders(name: String, values: List<String>) {
		when (kind) {
			10 -> {
				if (	!(name == "Content-Length" ||
								name == "Content-Type")
								) {
					// Multi-value names reach the sink once per value. Other names get a single
					// joined value, so values [a, b] become "a,b", or "a; b" when the name is
					// Cookie.
					if (name in HeaderNames.multiValue) {
						val sink = target as (String, String) -> Any?
						values.forEach { value ->
							sink(name, value)
						}
					} else
						(target as (String, String) -> Any?)(name, values.joinToString(if (name == "Cookie") "; " else ","))
				}
			}
			13 -> {
				(target as HeaderMessage).headers.appendAll(name, values)
			}
			
			else ->
				(target as ParameterBuilder).appendAll(name, values)
		}
	}
	fun addHeader(name: String, value: String) {
		// Kind 11 drops Content-Length and Expect. Every other kind, 12 included, drops only
		// Content-Length and appends to a HeaderBuilder.
		when (kind) {
			11 -> {
				if (	!(name == "Content-Length" ||
								name == "Expect")
								)
					(target as RequestHeaders).append(name, value)
			}
			
			else -> {
				if (	!(name == "Content-Length")
							)
					(target as HeaderBuilder).append(name, value)
			}
		}
	}
	fun onDrag(down: ChannelState, velocity: Offset) {
		when (kind) {
			0 -> {
				with(target as SessionOwner) {
									if (canStart(down)) {
											// The first accepted drag creates the event channel if
											// it is absent and launches processEvents. listening
											// is set before the launch, so later drags only
											// enqueue.
											if (!listening) {
												if (events == null)
													events = CoroutineUtils.replayChannel(Int.MAX_VALUE)
												listening = true
												Launcher.launch(scope) { processEvents() }
														}
											// Each velocity component takes the sign of the
											// matching position component. For example, position
											// (10, -4) with velocity (2, 3) passes (2, -3) to
											// scale, and a zero coordinate gives zero.
											events?.offer(DragDelta(down.position + CoroutineUtils.scale(velocity.x * Math.signum(down.position.x), velocity.y * Math.signum(down.position.y))))
										}
				}
			}
		
			else -> {
				// Kind 3 ends up here and passes only the velocity to the target; the press state
				// goes unused.
				with(target as DispatcherTarget) {
						dispatch(velocity)
					}
			}
		}
	}
	override fun invoke(p0: Any?, p1: Any?): Any? {
		
		return when (kind) {
			0,3 -> {
				onDrag(p0 as ChannelState, p1 as Offset)
				Unit
			}
			1 -> {
				// Kind 1 only checks that target is non-null, throwing NullPointerException
				// otherwise, and returns null.
				java.util.Objects.requireNonNull(target)
				null
			}
			2 -> {(p0 as Composer).run {
				startExpr(-1451087197)
				val text = (target as TextSource).resolvedString(this, 0)
				endExpr(false)
				text
			}
			} 
			7 -> {
				val to = p0 as Action
				val key = p1 as KeyCode
				
				with (target as DefaultPlayerState) {
				val store = bindings
				// Keeps each key bound to at most one action. If Play holds K and Pause is newly
				// bound to K, Play becomes KeyCode(-1, false) and Pause gets K; the result is
				// built in a copy before being stored.
				val updated : Map<Action, KeyCode> = store.value.toMutableMap().also { map ->
					map.forEach { if (it.value == key) map[it.key] = KeyCode(-1, false) }
					map[to] = key
				}
				store.set(MapUtils.toStateMap(updated))
				}
				Unit
			}
			4 -> {
				val first = RectUtils.toBounds(p0 as RectF)
				val second = RectUtils.toBounds(p1 as RectF)
				// Yields a Boolean. Mode 5 tests whether the two bounds overlap; any other mode
				// tests whether the second contains the first's center.
				when ((target as Comparison).mode) {
					5 -> first.overlaps(second)
					else -> second.contains(first.center())
				}
			}
			11,12 -> {
				this@ActionDispatcher.addHeader(p0 as String, p1 as String)
				Unit
			}
			
			5,6,8 -> {
				compose(p0 as Composer, (p1 as Number).toInt())
				Unit
			}
			
			10,13 -> {
				this@ActionDispatcher.addHeaders(p0 as String, p1 as List<String>)
				Unit
			}
			
			9 -> {val oldObject = p0 as ValueStore
					val newObject = p1 as DynamicMutableRealmObject?
					if (newObject != null) (target as Owner).run {
						val classSchema = oldRealm.schema().get("RealmChannelProviderData")
						val replayProperty = classSchema?.get("onestream_replay_id")
						// The replay id is read only when the old schema has that property typed
						// as a string; otherwise it stays null.
						val replayId =
							if (replayProperty != null && (replayProperty as PropertyImpl).type.fieldType() == FieldType.STRING)
								oldObject.getNullableValue("onestream_replay_id", String::class) as String?
							else null
						
						// replay_duration is read as days and converted to whole hours, so 3
						// becomes 72. A missing add_date becomes 0.
						val num = (oldObject.getValue("num", Long::class) as Number).toLong()
						val name = oldObject.getValue("name", String::class) as String
						val icon = oldObject.getNullableValue("icon", String::class) as String?
						val epgName = oldObject.getNullableValue("epg_name", String::class) as String?
						val internalEpgName = oldObject.getNullableValue("internal_epg_name", String::class) as String?
						val replayDuration = (oldObject.getValue("replay_duration", Long::class) as Number).toLong()
							.toDuration(DurationUnit.DAYS).toLong(DurationUnit.HOURS).toInt()
						val addDate = oldObject.getNullableValue("add_date", Long::class) as Long?
						val internalCategories = EnumUtils.toCategories(oldObject.getValueList("internal_categories", String::class))
						val providerData = RealmChannelProviderData(num, name, icon, epgName, internalEpgName, replayDuration, addDate ?: 0L, internalCategories, replayId)
						// Runs only for a non-null new object. It passes null playback and
						// favorite_data, false for is_hidden, and the rebuilt provider data
						// through the n calls.
						newObject.apply {
							n(null, "playback")
							n(null, "favorite_data")
							n(false, "is_hidden")
							n(providerData, "provider_data")
						}
					}
					Unit
				}
			
			else -> {
				this@ActionDispatcher.addHeaders(p0 as String, p1 as List<String>)
				Unit
			}
		}
	}
}

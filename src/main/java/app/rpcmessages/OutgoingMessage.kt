package app.rpcmessages

import app.rpcmodel.ParamsObject

/** A message an RPC session sends: its parameters (app/home2's RequestSuspendLambda sends a cancelled call's id). */
class OutgoingMessage(val params: ParamsObject)

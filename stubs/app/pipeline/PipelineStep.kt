// Stand-in name: Ktor's PipelineContext (an interceptor's step: its subject's context, proceedWith) under the name
// app/home2's RequestSuspendLambda gives it (app.pipeline.PipelineStep).
package app.pipeline

typealias PipelineStep = io.ktor.util.pipeline.PipelineContext<Any, Any>

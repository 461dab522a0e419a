package app.commune

import app.task.Task

/** A topic call made for one topic: its task, and the failure if it could not start. */
data class TokenStatus(val task: Task, val error: Throwable?)

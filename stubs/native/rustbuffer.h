/*
 * Part of the stand-in for the bindings' native library (libmatrix_sdk_ffi): the buffer and
 * call-status layouts that the JNA structures of the uniffi bindings mirror, field for field,
 * and the buffer allocation the stand-in's C files share.
 */
#ifndef STUB_RUSTBUFFER_H
#define STUB_RUSTBUFFER_H

#include <stdint.h>

/* The uniffi contract version these bindings check for. */
#define UNIFFI_CONTRACT_VERSION 30

/* RustBuffer of every package but the composer: (capacity, len, data). */
typedef struct {
    int64_t capacity;
    int64_t len;
    uint8_t *data;
} RustBuffer;

/* UniffiRustCallStatus: 0 is success; an error may leave its bytes in error_buf. */
typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

/* Call-status code of a failed call that has no error type (the binding throws). */
#define CALL_STATUS_PANIC 2

/* Allocates size zeroed bytes (capacity = len = size); on failure sets status and returns an empty buffer. */
RustBuffer stub_rustbuffer_alloc(int64_t size, RustCallStatus *status);

/* Frees the buffer's memory. */
void stub_rustbuffer_free(RustBuffer buf);

#endif

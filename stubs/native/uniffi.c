/*
 * Stand-in for the bindings' native library (libmatrix_sdk_ffi), for the uniffi.* packages but
 * matrix_sdk_ui (whose functions are in sdk.c): the contract version each package checks (30)
 * and the rustbuffer alloc/free pairs the packages call. Buffers are real heap memory. The
 * composer's buffer has its own layout, (len int32, data), as its RustBuffer.kt declares.
 */
#include <stdlib.h>

#include "rustbuffer.h"

RustBuffer stub_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    RustBuffer buf = {0, 0, NULL};
    /* One byte at least, so that even an empty buffer has memory behind it. */
    buf.data = size < 0 ? NULL : calloc(1, size > 0 ? (size_t) size : 1);
    if (buf.data == NULL) {
        status->code = CALL_STATUS_PANIC;
        return buf;
    }
    buf.capacity = size;
    buf.len = size;
    return buf;
}

void stub_rustbuffer_free(RustBuffer buf) {
    free(buf.data);
}

/* Contract versions. */

uint32_t ffi_matrix_sdk_base_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }
uint32_t ffi_matrix_sdk_common_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }
uint32_t ffi_matrix_sdk_contentscanner_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }
uint32_t ffi_matrix_sdk_crypto_uniffi_contract_version(void) { return UNIFFI_CONTRACT_VERSION; }

/* matrix_sdk, matrix_sdk_base and matrix_sdk_crypto buffers. */

RustBuffer ffi_matrix_sdk_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    return stub_rustbuffer_alloc(size, status);
}

void ffi_matrix_sdk_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    stub_rustbuffer_free(buf);
}

RustBuffer ffi_matrix_sdk_base_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    return stub_rustbuffer_alloc(size, status);
}

void ffi_matrix_sdk_base_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    stub_rustbuffer_free(buf);
}

RustBuffer ffi_matrix_sdk_crypto_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    return stub_rustbuffer_alloc(size, status);
}

void ffi_matrix_sdk_crypto_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    stub_rustbuffer_free(buf);
}

/* The composer's buffers: (len int32, data), len being the size allocated. */

typedef struct {
    int32_t len;
    uint8_t *data;
} ComposerRustBuffer;

typedef struct {
    int8_t code;
    ComposerRustBuffer error_buf;
} ComposerRustCallStatus;

ComposerRustBuffer ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(int64_t size, ComposerRustCallStatus *status) {
    ComposerRustBuffer buf = {0, NULL};
    buf.data = size < 0 || size > INT32_MAX ? NULL : calloc(1, size > 0 ? (size_t) size : 1);
    if (buf.data == NULL) {
        status->code = CALL_STATUS_PANIC;
        return buf;
    }
    buf.len = (int32_t) size;
    return buf;
}

void ffi_uniffi_wysiwyg_composer_rustbuffer_free(ComposerRustBuffer buf, ComposerRustCallStatus *status) {
    (void) status;
    free(buf.data);
}

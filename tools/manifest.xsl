<?xml version="1.0" encoding="utf-8"?>
<!-- Stands in for the manifest merger: drops tools:node="remove" elements and tools: attributes. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:tools="http://schemas.android.com/tools">
  <xsl:template match="@*|node()"><xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy></xsl:template>
  <xsl:template match="*[@tools:node='remove']"/>
  <xsl:template match="@tools:*"/>
</xsl:stylesheet>
